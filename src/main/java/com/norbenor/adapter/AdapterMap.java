/*
 * A raw ConcurrentHashMap, so callers cast each value they read.
 */
package com.norbenor.adapter;

import java.util.concurrent.ConcurrentHashMap;

public final class AdapterMap extends ConcurrentHashMap {

}
