package com.syvetor.basis.componentprovider.web

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The web business module's service; the ComponentManager finds it through ARouter
 * (/web_business/service/main).
 */
interface IWebBusinessService : IProvider {

    fun getWebConfig(): WebConfig?

    fun setUrl(url: String?)
}
