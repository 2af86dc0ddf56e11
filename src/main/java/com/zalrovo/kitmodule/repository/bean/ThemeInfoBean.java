/*
 * A value object of a name and a description, with equals, hashCode and toString over both fields.
 * Two instances are equal when both fields match, null matching only null, and equal instances
 * give equal hash codes.
 */
package com.zalrovo.kitmodule.repository.bean;

public class ThemeInfoBean {

    private String description;
    private String name;

    public ThemeInfoBean() {
    }

    /**
     * equals asks other.canEqual(this), so both sides must accept each other; a subclass that
     * overrides this to require its own type keeps equality symmetric with a plain ThemeInfoBean.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThemeInfoBean;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ThemeInfoBean)) return false;
        final ThemeInfoBean other = (ThemeInfoBean) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061, since 43 is used as a null
        // field's hash.
        final int PRIME = 59;
        int result = 1;
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        return result;
    }

    public String getDescription() {
        return this.description;
    }

    public String getName() {
        return this.name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. ThemeInfoBean(description=null, name=x).
        return "ThemeInfoBean(description=" + this.getDescription() + ", name=" + this.getName() + ")";
    }
}
