package com.galbeto.girls.online.night.remote;

import unnamed.ad0;
import unnamed.bv;
import unnamed.hd0;
import unnamed.md0;
import unnamed.pt;
import unnamed.wc0;
import unnamed.xb0;

public interface ApiService {
    @hd0("service/single")
    Object fetchSingle(@wc0 RestRequest restRequest, bv<? super ConfigResponse> continuation);

    @ad0("service/singlekey")
    xb0<pt> fetchSingleKey(@md0("key") String key, @md0("androidId") String androidId);
}
