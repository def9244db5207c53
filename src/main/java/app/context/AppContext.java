/*
 * Holds an Android Context and an AppConfig, both fixed at construction, plus an empty untyped
 * HashMap for cached values.
 */
package app.context;

import android.content.Context;

import callback.AppConfig;

import java.util.HashMap;

public final class AppContext
{

	public final HashMap         cache;

	public final Context         context;
	public final AppConfig config;

	public AppContext(Context context, AppConfig config) {
		this.cache = new HashMap();

		this.context = context;
		this.config = config;
	}

}
