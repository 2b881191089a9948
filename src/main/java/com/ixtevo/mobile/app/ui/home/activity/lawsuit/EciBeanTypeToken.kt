/*
 * Supplies the reflected generic type Gson needs to parse JSON into an EciBean.
 */
package com.ixtevo.mobile.app.ui.home.activity.lawsuit

import com.ixtevo.mobile.app.ui.main.bean.EciBean
import com.google.gson.reflect.TypeToken

internal class EciBeanTypeToken : TypeToken<EciBean>()
