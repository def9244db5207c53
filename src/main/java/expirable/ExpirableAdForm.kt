package expirable

import adform.AdForm

/** An ad form that can expire before it is shown. */
interface ExpirableAdForm : AdForm
