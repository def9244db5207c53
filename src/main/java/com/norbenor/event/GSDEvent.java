/*
 * Reusable event object carrying a name or an EventType, an action string and a list of payload
 * values read back by position. The resetData overloads refill an instance in place after clearing
 * the list, and clean empties everything, so one instance can be sent again. Name-based overloads
 * leave mEventTrack as it was, and the EventType overload leaves mEventName, until clean runs. The
 * typed getters read index 0 by default and return a default when the index is past the end.
 */
package com.norbenor.event;

import com.norbenor.util.GSDBundle;

import notification.EventType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import events.BaseEvent;

import org.json.JSONObject;

public class GSDEvent extends BaseEvent {
    public String mEventName;
    public EventType mEventTrack;
    public String mEventAction;
    /**
     * Payload values by position; the list is cleared and refilled, never replaced.
     */
    private final List<Object> mList = new ArrayList<>();

    public GSDEvent() {
        super();
    }

    /**
     * Afterwards index 0 holds the category and index 1 holds the bundle, even if either is null.
     */
    public void resetData(String eventName, String action, String Param_EventCategory, final GSDBundle params){
        mEventName = eventName;
        mEventAction = action;
        mList.clear();
        mList.add(Param_EventCategory);
        mList.add(params);
    }

    public void resetData(String eventName, String action, String Param_EventCategory, final JSONObject jsonObject){
        mEventName = eventName;
        mEventAction = action;
        mList.clear();
        mList.add(Param_EventCategory);
        mList.add(jsonObject);
    }

    /**
     * Stores exactly one value at index 0, even a null one.
     */
    public void resetData(String eventTrack, String action, Object valueObj){
        mEventName = eventTrack;
        mEventAction = action;
        mList.clear();
        mList.add(valueObj);
    }


    /**
     * Null arguments are skipped, so later values shift down: resetData(n, a, null, 5, null, "x")
     * puts 5 at index 0 and "x" at index 1, and getCount returns 2.
     */
    public void resetData(String eventTrack, String action, Object valueObj, Object valueObj2, Object valueObj3, Object valueObj4){
        mEventName = eventTrack;
        mEventAction = action;
        mList.clear();
        if(valueObj != null) {
            mList.add(valueObj);
        }

        if(valueObj2 != null) {
            mList.add(valueObj2);
        }

        if(valueObj3 != null){
            mList.add(valueObj3);
        }

        if(valueObj4 != null){
            mList.add(valueObj4);
        }
    }

    public GSDEvent(String eventName, String action) {
        super();
        mEventName = eventName;
        mEventAction = action;
    }

    public GSDEvent(EventType eventTrack, String action) {
        super();
        mEventTrack = eventTrack;
        mEventAction = action;
    }

    public void resetData(EventType eventTrack, String action, Object valueObj, Object valueObj2, Object valueObj3, Object valueObj4){
        mEventTrack = eventTrack;
        mEventAction = action;
        mList.clear();
        if(valueObj != null) {
            mList.add(valueObj);
        }

        if(valueObj2 != null) {
            mList.add(valueObj2);
        }

        if(valueObj3 != null){
            mList.add(valueObj3);
        }

        if(valueObj4 != null){
            mList.add(valueObj4);
        }
    }

    public GSDEvent(String eventName, String action, Object... valueObj) {
        super();
        mEventName = eventName;
        mEventAction = action;

        // A null varargs array leaves the list empty; null elements inside a non-null array are
        // kept.
        if (valueObj != null) {
            mList.addAll(Arrays.asList(valueObj));
        }
    }

    public void clean(){
        mEventName = null;
        mEventTrack = null;
        mEventAction = null;
        mList.clear();
    }

    public int getCount() {
        return mList.size();
    }

    public boolean getBool(int index) {
        if (mList.size() > index) {
            // The cast unboxes, so a slot in range must hold a non-null Boolean.
            return (boolean) mList.get(index);
        }
        return false;
    }

    public Object getObject() {
        return getObject(0);
    }

    public Object getObject(int index) {
        if (mList.size() > index) {
            return mList.get(index);
        }
        return null;
    }

    public int getInt() {
        return getInt(0);
    }

    public int getInt(int index) {
        if (mList.size() > index && mList.get(index) != null) {
            // The unboxing cast needs an Integer; a Long or another number type in the slot throws
            // ClassCastException.
            return (int) mList.get(index);
        }
        return 0;
    }

    public long getLong(int index) {
        if (mList.size() > index && mList.get(index) != null) {
            // Casting an Object to long needs a Long in the slot; an Integer there throws
            // ClassCastException.
            return (long)mList.get(index);
        }
        return 0;
    }

    public double getDouble(int index) {
        if (mList.size() > index && mList.get(index) != null) {
            // Needs a Double in the slot; an Integer or Float there throws ClassCastException.
            return (double)mList.get(index);
        }
        return 0;
    }

    public String getString() {
        return getString(0);
    }

    public String getString(int index) {
        if (mList.size() > index && mList.get(index) != null) {
            // Any non-null value is converted with toString, so numbers and bundles can be read
            // here too.
            return mList.get(index).toString();
        }
        return "";
    }
}
