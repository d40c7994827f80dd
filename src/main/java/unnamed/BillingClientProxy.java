/*
 * Abstract ClassProxy for the billing client class named by getClientClassName, holding one client
 * object; its constructor merges BillingMethodSignatures into the caller's signature map before
 * passing that map up to ClassProxy.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public abstract class BillingClientProxy
  extends ClassProxy
  implements ClassLoaderCallback
{
  public final Object client;
  
  /**
   * Static signature table with a single entry, recording that newBuilder takes a Context.
   */
  public static final HashMap<String, Class<?>[]> methodSignatures = new HashMap<String, Class<?>[]>()
  {
    {
      put("newBuilder", new Class[]{Context.class });
    }
  };
  
  public BillingClientProxy(HashMap paramHashMap, Object paramObject)
    throws ClassNotFoundException
  {
    super(withBillingSignatures(paramHashMap));
    client = paramObject;
  }

  // 在调用父类构造之前合入 BillingClient 的方法签名
  private static HashMap withBillingSignatures(HashMap paramHashMap)
  {
    // The caller's map is changed in place and returned, so any entries with the same keys as
    // BillingMethodSignatures are replaced.
    paramHashMap.putAll(new BillingMethodSignatures());
    return paramHashMap;
  }
  
  @Override
  public final String getClientClassName()
  {
    return "com.android.billingclient.api.BillingClient";
  }
}
