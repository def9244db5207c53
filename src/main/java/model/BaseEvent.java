package model;

import com.norbenor.model.GSDModelBase;

/** A game model that carries a name (attribution data, for one); CyreLioTracker reports it. */
public class BaseEvent extends GSDModelBase {
    public String name = "";
}
