package web;

/** Stand-in for the HTML ad renderer's parameters (not served here). */
public class WebAdParams {
}
