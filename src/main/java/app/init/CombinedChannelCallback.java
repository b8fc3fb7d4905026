package app.init;

import sdkinit.InitCallbackData;
import sdkinit.InitConfig;
import sdkinit.InitParams;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Composite of both initialization callbacks.
 */
@Deprecated
public interface CombinedChannelCallback extends ChannelCallback, ContextCallback {
  /**
   * 初始化实例
   * @param mainContext the context
   * @param mainConfig the config
   */
  @Override
  void onInit(@NonNull Context mainContext, @NonNull InitConfig mainConfig);

  /**
   * 初始化主入口
   * @param channelContext the context
   * @param initParams the init parameters
   * @param callback the callback data
   */
 @Override
 void onCreate(@NonNull Context channelContext,
               @NonNull InitParams initParams,
               @NonNull InitCallbackData callback);
  
}
