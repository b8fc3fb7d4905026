/*
 * Forwards download requests to a DownloadPlugin from PluginFactory through one shared, lazily
 * created instance, with isInited guarding every plugin call whether or not initPlugin has loaded
 * a plugin.
 */
package plugin;

import sdk.core.DownloadPlugin;
import sdk.huawei.PluginFactory;
import sdk.huawei.Log;

public class DownloadWrapper {
	public static DownloadWrapper instance;
	public DownloadPlugin downloadPlugin;
	
	public static DownloadWrapper getInstance() {
		if(instance == null) 
		{
			instance = new DownloadWrapper();
		}
		
		return instance;
	}
	
	/**
	 * Logs a notice each time it finds no plugin, so a download or isSupported call made before
	 * initPlugin leaves a trace in the log.
	 */
	public final boolean isInited() {
		if ( this.downloadPlugin == null ) {
			Log.getInstance().i("The download plugin is not inited or inited failed.");
			return false;
		}
		return true;
	}
	
	public void initPlugin() {
		this.downloadPlugin = (DownloadPlugin) PluginFactory.getInstance().getPlugin(6);
	}
	
	public void download(String url, boolean isSilent, boolean needNotification) {
		if(isInited()) {
			downloadPlugin.downloadPlugin(url, isSilent, needNotification);
		}
		Log.getInstance().i("-----------YDDownload download()-----------");
	}
	
	public boolean isSupported( String method ) {
		if(isInited()) {
			return downloadPlugin.isSupportMethod(method);
		}
		return false;
	}
	
}
