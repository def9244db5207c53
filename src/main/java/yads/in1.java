package yads;

/** A value handed to a Yandex ads callback. */
public class in1 {
}
