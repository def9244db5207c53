package model;

import com.norbenor.model.GSDModelBase;

import json.JsonField;

/** A model sent to the trackers under a name (the CyreLio model property). */
public class BaseEvent extends GSDModelBase {
    @JsonField(serialize = false)
    public String getName() {
        return "";
    }
}
