/*
 * Supplies the pieces specific to the analytics database. g builds the SQLite open helper from the
 * given DatabaseConfig. e sets up change tracking for the events and configs tables. h, k and l
 * report no auto migrations, an empty set and no type converters. t and u each lazily create one
 * shared worker per database instance.
 */
package ai.cyrelio.analytics.data.room;

import dbsupport.ChangeTracker;
import dbsupport.DatabaseConfig;
import dbsupport.OpenHelperCallback;

import delegates.DbDelegate;

import app.worker.DataWorker;
import app.worker.EventWorker;

import app.core.SdkHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlhelper.HelperConfig;
import sqlhelper.SqlOpenHelper;

/** @noinspection ALL*/
public final class DTAnalyticsDB_Impl extends DTAnalyticsDB {
	public volatile DataWorker o;
	public volatile EventWorker n;

	@Override
	public final SqlOpenHelper g(final DatabaseConfig config2) {
		final OpenHelperCallback _openCallback = new OpenHelperCallback(config2, new DbDelegate(this, 2, 0), "9c4b662c22d516204858892322f9aad0", "ee908d61a3c3f9c328ad3b8900b00d42");
		final HelperConfig _builder = SdkHelper.createDeviceInfo(config2.context);
		_builder.name = config2.name;
		_builder.callback = _openCallback;
		HelperConfig _configuration_ = _builder.build();
		return config2.helperFactory.create(_configuration_);
	}

	@Override
	public final ChangeTracker e() {
		final HashMap _shadowTablesMap = new HashMap(0);
		final HashMap _viewTables = new HashMap(0);
		// No shadow tables or views are registered, so change tracking covers only the two named
		// tables.
		return new ChangeTracker(this, _shadowTablesMap, _viewTables, "events", "configs");
	}

	@Override
	public final List h(final LinkedHashMap autoMigrationSpecsMap) {
		// The map argument is not read, and an empty list is returned.
		return Arrays.asList();
	}

	@Override
	public final Set k() {
		return new HashSet();
	}

	@Override
	public final Map l() {
		final HashMap _typeConvertersMap = new HashMap();
		// Each worker class maps to an empty list of type converters.
		_typeConvertersMap.put(EventWorker.class, Collections.emptyList());
		_typeConvertersMap.put(DataWorker.class, Collections.emptyList());
		return _typeConvertersMap;
	}

	@Override
	public final DataWorker t() {
		// Double-checked locking. The volatile read returns an existing worker without taking the
		// lock, and the second check inside the lock stops two threads from each creating one.
		if (o != null) {
			return o;
		}

		synchronized (this) {
			if(o == null) {
				o = new DataWorker(this);
			}
			return o;
		}
	}

	@Override
	public final EventWorker u() {
		if (n != null) {
			return n;
		}

		synchronized (this) {
			if(n == null) {
				n = new EventWorker(this);
			}
			return n;
		}
	}
}
