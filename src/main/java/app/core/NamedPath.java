package app.core;

public abstract class NamedPath extends PathBase {
    public PathSegment[] pathData = null;
    public String pathName;
    public int pathVersion;

    public NamedPath() {
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] cs) {
        // Shapes that cannot morph get a fresh copy; matching shapes overwrite the existing
        // segment objects in place, so the array and its segments keep their identity.
        if (!PathUtils.canMorph(this.pathData, cs)) {
            this.pathData = PathUtils.copyPathData(cs);
        } else {
            // Same shape: copy the values in place.
            PathSegment[] segments = this.pathData;
            for (int i = 0; i < cs.length; i++) {
                segments[i].type = cs[i].type;
                for (int j = 0; j < cs[i].params.length; j++) {
                    segments[i].params[j] = cs[i].params[j];
                }
            }
        }
    }

    public NamedPath(NamedPath other) {
        // A copy always starts at version 0.
        this.pathVersion = 0;
        this.pathName = other.pathName;
        this.pathData = PathUtils.copyPathData(other.pathData);
    }
}
