// Stand-in for the BidMachine SDK's user restrictions (the SDK is not served).
package io.bidmachine;

import models.DataRestrictions;

public class UserRestrictions implements DataRestrictions {
}
