package io.bidmachine;

/** Stand-in for BidMachine's ad label data (not served): the label text. */
public class LabelData {
    public String text;
}
