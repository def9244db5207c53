/*
 * Wraps AppUpdateOptions; its Builder, unlike Play Core's, offers only build(), with no
 * setAllowAssetPackDeletion.
 */
package app.helpers;

import com.google.android.play.core.appupdate.AppUpdateOptions;

/** Stand-in for Play Core's renamed AppUpdateOptions: hands on to the real options. */
public final class UpdateOptions {
    public final AppUpdateOptions options;

    UpdateOptions(AppUpdateOptions options) {
        this.options = options;
    }

    public static Builder newBuilder(int appUpdateType) {
        return new Builder(AppUpdateOptions.newBuilder(appUpdateType));
    }

    public static final class Builder {
        private final AppUpdateOptions.Builder builder;

        Builder(AppUpdateOptions.Builder builder) {
            this.builder = builder;
        }

        public UpdateOptions build() {
            return new UpdateOptions(builder.build());
        }
    }
}
