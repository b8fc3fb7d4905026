/*
 * Forwards push operations (start, stop, tags and aliases) to a PushPlugin from PluginFactory
 * through one shared, lazily created instance. Each operation first asks isPluginReady, which logs
 * when initPushPlugin has not supplied a plugin, and skips the plugin call in that case. Most
 * operations then log a marker line whether or not the call happened.
 */
package plugin;

import sdk.core.PushPlugin;
import sdk.huawei.PluginFactory;
import sdk.huawei.Log;

public class PushWrapper {
	public static PushWrapper instance;
	public PushPlugin pushPlugin;
	
	public static PushWrapper getInstance() {
		if( instance == null ){
			instance = new  PushWrapper();		
		}
		
		return instance;
	}
	
	/**
	 * The varargs array is passed on as received; with no arguments the plugin gets an empty
	 * array.
	 */
	public void removeTags(String... tags) {
		if(isPluginReady()) {
			pushPlugin.removeTags(tags);	
		}
		Log.getInstance().i("-----------YDPush removeTags()-----------");
	}
	
	/**
	 * Unlike the other alias and tag methods, this one writes no marker line after the call.
	 */
	public void setAlias(String alias) {
		if(isPluginReady()) {
			pushPlugin.setAlias(alias);
		}
	}
	
	public boolean isSupported(String method) {
		if(isPluginReady()) {
			return pushPlugin.isSupportMethod(method);
		}
		return false;
	}
	
	public void initPushPlugin() {
		this.pushPlugin = (PushPlugin) PluginFactory.getInstance().getPlugin(3);
	}
	
	public void addTags(String... tags) {
		if(isPluginReady()) {
			pushPlugin.addTags(tags);
		}
		Log.getInstance().i("-----------YDPush addTags()-----------");
	}
	
	public void removeAlias(String alias) {
		if(isPluginReady()) {
			pushPlugin.removeAlias(alias);
		}
		Log.getInstance().i("-----------YDPush removeAlias()-----------");
	}
	
	public void addAlias(String alias) {
		if(isPluginReady()) {
			pushPlugin.addAlias(alias);
		}
		Log.getInstance().i("-----------YDPush addAlias()-----------");
	}
	
	public void stopPush() {
		if(isPluginReady()) {
			pushPlugin.stopPush();
		}
		Log.getInstance().i("-----------YDPush stopPush()-----------");
	}
	
	public final boolean isPluginReady() {
		if ( pushPlugin == null ) {
			Log.getInstance().i("The push plugin is not inited or inited failed.");
			return false;
		}
		return true;
	}
	
	public void startPush() {
		if(isPluginReady()) {
			pushPlugin.startPush();
		}
		Log.getInstance().i("-----------YDPush startPush()-----------");
	}
	
}
