/*
 * Declares content that turns a given path into a resulting path.
 */
package app.animation;

import app.shape.PathData;

public interface ContentModel extends Content {

  PathData toContent(PathData path);
}
