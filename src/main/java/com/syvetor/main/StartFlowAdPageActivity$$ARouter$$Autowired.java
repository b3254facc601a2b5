/*
 * Injects intent extras into a StartFlowAdPageActivity when ARouter.inject is called on it,
 * reading two boolean extras keyed by StringDecryptor.decrypt output; each field keeps its current
 * value as the default when its extra is absent.
 */
package com.syvetor.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.vipgift.StringDecryptor;

public class StartFlowAdPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StartFlowAdPageActivity substitute = (StartFlowAdPageActivity)target;
    substitute.requestStoragePermission = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), substitute.requestStoragePermission);
    substitute.addWidget = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt(new byte[]{},
            new byte[]{}), substitute.addWidget);
  }
}
