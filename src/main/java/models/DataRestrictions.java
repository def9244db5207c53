package models;

/**
 * The user's data restrictions (consent and privacy flags) an ad request must follow.
 */
public interface DataRestrictions {
}
