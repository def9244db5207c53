package adrequest;

import params.ParamsBase;

/** The parameters of an ad request (ad label, privacy sheet, ...). */
public class RequestParams extends ParamsBase {
}
