// Stand-in for the BidMachine SDK's ad object (the SDK is not served): holds the publisher
// listener, the current request and process callback, and records what it is asked.
package io.bidmachine;

import errors.AdError;

import java.util.ArrayList;
import java.util.List;

public class BidMachineAd {
    public AdListener listener;
    public AdRequest adRequest;
    public AdProcessCallback adProcessCallback;
    public final List<String> logs = new ArrayList<>();
    public final List<Object> requestResults = new ArrayList<>();

    public void log(String message) {
        logs.add(message);
    }

    public void processRequestSuccess(AdRequest request) {
        requestResults.add(request);
    }

    public void processRequestFail(AdError error) {
        requestResults.add(error);
    }
}
