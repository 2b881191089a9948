package com.ixtevo.mobile.app.ui.lawyerservice.bean

/** A case type of a lawyer list record (ffCasetype); its callers read no field of it yet. */
class FfCasetype
