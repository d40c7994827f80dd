package unnamed;

import java.util.Map;

/** Gives the parameters of a request. */
public interface ParamsProvider {
    Map<String, Object> getParams();
}
