// Stand-in for AndroidAutoSize (me.jessyan.autosize.internal.CancelAdapt), written for this project: marker
// interface for activities that keep the platform density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
