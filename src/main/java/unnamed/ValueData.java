/*
 * A mutable record of a fetched value with a status code and an expiry stamp set one day after
 * construction; toString prints all three fields.
 */
package unnamed;

//待获取的值的数据类
public final class ValueData {
    // 值
    public String value = null;
    // 状态码
    public int code = 0;
    // 过期时间戳
    public long expiredAt = System.currentTimeMillis() + 3600 * 24 * 1000;

    /**
     * toString函数
     */
    @Override
    public final String toString() {
        return "ValueData{" +
                "value='" + this.value + '\'' +
                ", code=" + this.code +
                ", expired=" + this.expiredAt +
                '}';
    }
}
