package sp

import app.analytics16.PrileTroUserInfo

/** The customer identity sent with Branch events: the same record as [PrileTroUserInfo]. */
typealias BranchCustomerIdentity = PrileTroUserInfo
