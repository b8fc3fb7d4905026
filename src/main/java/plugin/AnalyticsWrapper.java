/*
 * Forwards game analytics events (item use, purchases, bonuses, payments, levels, tasks, login and
 * logout) to an AnalyticsPlugin that PluginFactory supplies, through one shared, lazily created
 * instance. initPlugin must run before any event reaches the plugin. Until then, or if the factory
 * returns null, every event method returns without calling anything and isSupported reports false.
 * Each event method logs a marker line with Log and calls the plugin method of the same name,
 * passing its arguments unchanged.
 */
package plugin;

import sdk.core.AnalyticsPlugin;
import sdk.huawei.PluginFactory;
import sdk.huawei.Log;

public class AnalyticsWrapper {
	/**
	 * Set by getInstance on first use and reused afterwards; because it is public, other code can
	 * also replace it.
	 */
	public static AnalyticsWrapper instance;
	/**
	 * Null until initPlugin assigns it, and every method tests it for null first, so the wrapper
	 * works with or without a plugin.
	 */
	public AnalyticsPlugin analyticsPlugin;
	
	public static AnalyticsWrapper getInstance() {
		if(instance == null) {
			instance = new AnalyticsWrapper();
		}
		
		return instance;
	}
	
	public void recordUse(String item, int count, double price) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics use()-----------");
		analyticsPlugin.use(item, count, price);
	}
	
	/**
	 * Asks the factory for plugin 5 and casts it to AnalyticsPlugin. A null result leaves the
	 * wrapper inert, while an object of another type throws ClassCastException here. Calling this
	 * again replaces the current plugin.
	 */
	public void initPlugin() {
		this.analyticsPlugin = (AnalyticsPlugin) PluginFactory.getInstance().getPlugin(5);
	}
	
	/**
	 * Returns false instead of throwing when no plugin is loaded, so callers can probe
	 * capabilities before or after initPlugin.
	 */
	public boolean isSupported(String method) {
		if(analyticsPlugin == null) {
			return false;
		}
		return analyticsPlugin.isSupportMethod(method);
	}
	
	public void logout() {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics logout()-----------");
		analyticsPlugin.logout();
	}
	
	public void finishTask(String taskId) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics finishTask()-----------");
		analyticsPlugin.finishTask(taskId);
	}
	
	public void failTask(String taskId) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics failTask()-----------");
		analyticsPlugin.failTask(taskId);
	}
	
	public void startLevel(String level) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics startLevel()-----------");
		analyticsPlugin.startLevel(level);
	}
	
	public void failLevel(String level) {
		if(analyticsPlugin == null) {
			return;
		}
		analyticsPlugin.failLevel(level);
		Log.getInstance().i("-----------YDAnalytics failLevel()-----------");
	}
	
	public void payRequest(String orderId, String productId,  double amount, String paymentType) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics payRequest()-----------");
		analyticsPlugin.payRequest(orderId,productId, amount, paymentType);
	}
	
	public void pay(String name, double amount, int source) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics pay()-----------");
		analyticsPlugin.pay(name, amount, source);
	}
	
	public void buy(String item, int count, double price) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics buy()-----------");
		analyticsPlugin.buy(item, count, price);
	}
	
	public void bonus(String item, int count, double price, int source) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics bonus()-----------");
		analyticsPlugin.bonus(item, count, price, source);
	}
	
	public void login(String userID) {
		
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics login()-----------");
		analyticsPlugin.login(userID);
	}
	
	public void finishLevel(String level) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics finishLevel()-----------");
		analyticsPlugin.finishLevel(level);
	}
	
	public void startTask(String taskId, String taskType) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics startTask()-----------");
		analyticsPlugin.startTask(taskId, taskType);
	}
	
	/**
	 * Takes a numeric level, unlike the string levels of startLevel, finishLevel and failLevel,
	 * and passes it through unchanged.
	 */
	public void levelUp(int level) {
		if(analyticsPlugin == null) {
			return;
		}
		Log.getInstance().i("-----------YDAnalytics levelup()-----------");
		analyticsPlugin.levelUp(level);
	}
	
}
