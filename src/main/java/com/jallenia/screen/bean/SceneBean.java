/*
 * A plain mutable holder for a scene's id, name and type id. The no-argument constructor and the
 * setters let an instance be created empty and filled one field at a time, as reading it back from
 * JSON needs.
 */
package com.jallenia.screen.bean;

/** A room ("scene") that groups remotes; stored as JSON under SCENE_LIST. */
public class SceneBean {
    private int id;
    private String name;
    private int typeId;

    public SceneBean() {
    }

    public SceneBean(int id, String name, int typeId) {
        this.id = id;
        this.name = name;
        this.typeId = typeId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
