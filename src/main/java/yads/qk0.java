package yads;

/** A value handed to a Yandex ads callback (an ad item, handed to a list by position). */
public class qk0 {
}
