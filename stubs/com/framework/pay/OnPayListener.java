// Stand-in for the pay SDK's event interface.
package com.framework.pay;

import java.util.ArrayList;

public interface OnPayListener {
    void c();

    void d(String error);

    void e(String content);

    void f(ArrayList list);

    void g(String cmd, String data);

    void h(String ready);
}
