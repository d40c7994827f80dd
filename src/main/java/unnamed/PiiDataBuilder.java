/*
 * Collects stored PII settings into a LogFileManager. The experiment flag picks UPDATE or INCLUDE
 * mode, and a JSON object stored under unifiedconfig.pii is flattened into a map whose keys carry
 * the unifiedconfig.pii. prefix.
 */
package unnamed;

import com.unity3d.services.core.configuration.Experiments;

import java.util.HashMap;

import org.json.JSONObject;

// support User PII data collection
public final class PiiDataBuilder {

  public final AdSessionInfo sessionInfo;
  public final KeyValueReader piiStore;
  public final Experiments experiments;

  /**
   * The store is accepted as KeyValueStorage but kept only as a KeyValueReader, because this class
   * only reads from it.
   */
  public PiiDataBuilder(AdSessionInfo sessionInfo, KeyValueStorage piiStore, Experiments experiments) {
    this.sessionInfo = sessionInfo;
    this.piiStore = piiStore;
    this.experiments = experiments;
  }

  public final LogFileManager buildPiiConfig() {
    ItemFilterMode piiBuildStrategy = experiments.isUpdatePiiFields() ? ItemFilterMode.UPDATE : ItemFilterMode.INCLUDE;
    HashMap<String, Object> fieldsCache = new HashMap<>();
    // With no store, or when the stored value is not a JSONObject, the config is built with an
    // empty map.
    if (null != piiStore) {
      Object pii = piiStore.get("unifiedconfig.pii");
      if (pii instanceof JSONObject) {
        fieldsCache = JsonFlattener.flatten("unifiedconfig.pii.", fieldsCache, (JSONObject) pii);
      }
    }

    return new LogFileManager(piiBuildStrategy, fieldsCache);
  }
}
