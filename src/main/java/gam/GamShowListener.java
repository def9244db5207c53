package gam;

/** Hears how an internal GAM ad's show goes. */
public interface GamShowListener {
}
