package model;

import com.norbenor.model.GSDModelBase;

import json.JsonField;

/** A game model that carries a name (attribution data, for one; the CyreLio model property); CyreLioTracker reports it. */
public class BaseEvent extends GSDModelBase {
    @JsonField(serialize = false)
    public String name = "";

    @JsonField(serialize = false)
    public String getName() {
        return name;
    }
}
