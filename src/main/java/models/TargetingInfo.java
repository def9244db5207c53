package models;

/**
 * Targeting data an ad request carries.
 */
public interface TargetingInfo {
}
