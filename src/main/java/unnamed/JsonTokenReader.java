package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.List;

/** A JSON reader that matches field names against a fixed list. */
public class JsonTokenReader extends JsonReader {
    private String unmatchedName;

    public JsonTokenReader(Reader in) {
        super(in);
    }

    /** Reads the next name; its index in names, or -1 (then skipName passes over it). */
    public int selectName(FieldNames names) throws IOException {
        String name = nextName();
        int index = names.names.indexOf(name);
        unmatchedName = index < 0 ? name : null;
        return index;
    }

    public void skipName() throws IOException {
        if (unmatchedName == null) nextName();
        unmatchedName = null;
    }

    /** The field names a parser selects by index. */
    public static final class FieldNames {
        public final List<String> names;

        private FieldNames(String[] names) {
            this.names = Arrays.asList(names);
        }

        public static FieldNames of(String... names) {
            return new FieldNames(names);
        }
    }
}
