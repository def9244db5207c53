package yads;

/** A Yandex ad item handed to a list by position. */
public class qk0 {
}
