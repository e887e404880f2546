// Stand-in for LoadSir 1.3.8 (com.kingja.loadsir:loadsir, not served): the page that shows the registered content.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    @Override
    public int onCreateView() {
        return 0;
    }
}
