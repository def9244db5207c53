package model;

import events.BaseEvent;

/**
 * The pooled base under this package name; the one implementation is events.BaseEvent.
 */
public class PoolObject extends BaseEvent {
}
