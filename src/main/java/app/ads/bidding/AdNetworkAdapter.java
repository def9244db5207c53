/*
 * Defines how an ad network plugs in: a support check and a version query, an initialize step
 * given a Context, and a factory that builds a PrivacyScreen from an ad format, a waterfall ad
 * unit and its collaborators.
 */
package app.ads.bidding;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import app.core2.Tickable;

import app.ads.PrivacyScreen;
import app.ads.TaskScheduler;
import app.network.NetworkController;

import version.VersionInfo;

public interface AdNetworkAdapter {
	/**
	 * 检查是否支持
	 */
	boolean isSupported(Context context);
	/**
	 * 获取版本
	 */
	VersionInfo getVersion();
	/**
	 * 初始化广告
	 */
	void initialize(Context context);
	/**
	 * 创建广告
	 */
	PrivacyScreen createAd(Tickable delegate, TaskScheduler thisRef, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, NetworkController listener);

}
