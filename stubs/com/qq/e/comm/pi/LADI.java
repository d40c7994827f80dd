// Stand-in for the GDT ad network's loaded-ad interface (com.qq.e.comm.pi.LADI): an ad service,
// only what the adapters call.
package com.qq.e.comm.pi;

public interface LADI {
    boolean isValid();
}
