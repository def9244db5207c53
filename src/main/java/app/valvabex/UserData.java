package app.valvabex;

import com.norbenor.model.GSDModelBase;

/** The user data stored as JSON under the gsd_user_data setting. */
public class UserData extends GSDModelBase {
}
