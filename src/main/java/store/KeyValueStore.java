package store;

/**
 * Type of the static provider that GSDModelBase reads from com.alibaba.fastjson2.h_2.b; nothing
 * calls into it.
 */
public interface KeyValueStore {
}
