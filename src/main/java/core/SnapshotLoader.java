package core;

import kotlin.Lazy;

/**
 * A lazily made value (a kotlin Lazy).
 */
public interface SnapshotLoader<T> extends Lazy<T> {
}
