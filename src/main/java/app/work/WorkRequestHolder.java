package app.work;

/** The same capabilities holder, under the name its second receiver kind uses. */
public class WorkRequestHolder extends WorkRequestTarget {
}
