package unnamed;

public final class PrettyJsonWriter extends JsonWriter {
    public final DelegateBase json;
    public int level;

    public PrettyJsonWriter(JsonSink sink, DelegateBase json) {
        super(sink);
        this.json = json;
    }

    @Override // unnamed.JsonWriter
    public final void indent() {
        // The first item after an opening bracket must not be preceded by a line break, so
        // nextItemIfNotFirst skips it.
        this.writingFirst = true;
        this.level++;
    }

    /**
     * Starts a new line indented once per nesting level. For example, level 2 with a two-space
     * indent gives four spaces.
     */
    @Override // unnamed.JsonWriter
    public final void nextItem() {
        this.writingFirst = false;
        print("\n");
        int i = this.level;
        for (int i2 = 0; i2 < i; i2++) {
            print(this.json.configuration.prettyPrintIndent);
        }
    }

    @Override // unnamed.JsonWriter
    public final void nextItemIfNotFirst() {
        if (this.writingFirst) {
            this.writingFirst = false;
        } else {
            nextItem();
        }
    }

    @Override // unnamed.JsonWriter
    public final void space() {
        print(' ');
    }

    @Override // unnamed.JsonWriter
    public final void unIndent() {
        this.level--;
    }
}
