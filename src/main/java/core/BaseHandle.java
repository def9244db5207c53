package core;

/** Marker for a handle an SDK caller keeps on a loaded ad. */
public interface BaseHandle {
}
