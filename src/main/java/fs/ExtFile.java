/*
 * File subclass whose getParentFile keeps returning ExtFile, so walking up through parents stays
 * in this type.
 */
package fs;

import java.io.File;

/**
 * A File whose parent is an ExtFile too.
 */
public class ExtFile extends File
{
    public ExtFile(String path)
    {
        super(path);
    }

    public ExtFile(File parent, String name)
    {
        super(parent, name);
    }

    @Override
    public ExtFile getParentFile()
    {
        String parent = getParent();
        // A root has no parent, so null ends a walk up.
        return parent == null ? null : new ExtFile(parent);
    }
}
