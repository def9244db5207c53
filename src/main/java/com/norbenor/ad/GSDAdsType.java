/*
 * Lists the integer ad-type codes shared across the ad code; with SOURCE retention the annotation
 * is dropped at compile time and only the constants are used.
 */
package com.norbenor.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GSDAdsType {

    int AT_Banner_Top = 1;
    int AT_Banner_Bottom = 2;
    int AT_Interstitial = 3;
    int AT_RewardVideo = 4;
    int AT_Native = 5;
    int AT_FullScreenVideo = 6;
    int AT_Splash = 7;
    int AT_Banner_Native = 8;
    int AT_Banner_Native_Top = 9;
    int AT_Interactive = 11;
    int AT_Int_RewardVideo = 12;
    int AT_Native_Int = 13;
    int AT_IntGraphic = 14;
    int StarFavorSplash = 15;
    int CollapsibleBanner = 16;
    int CollapsibleBannerTop = 17;
    int Icon_AppLuck = 401;
    /**
     * PicIcon through RewardedIcon must stay contiguous, because the manager routes icon types
     * with a range test from PicIcon to RewardedIcon.
     */
    int PicIcon = 200;
    int FolderIcon = 201;
    int GifIcon = 202;
    int AudioIcon = 203;
    int RewardedIcon = 204;
}
