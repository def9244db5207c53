package compat;

/** Base of the compat flag holders. */
public abstract class CompatBase {
}
