package model;

/** Stand-in for Firebase's transport runtime (not served here). */
public class TransportEvent {
}
