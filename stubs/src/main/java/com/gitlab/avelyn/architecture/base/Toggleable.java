// Small replacement of the Avelyn library (stubs/), written from its callers in Packs.
package com.gitlab.avelyn.architecture.base;

public interface Toggleable {
    void enable();

    void disable();
}
