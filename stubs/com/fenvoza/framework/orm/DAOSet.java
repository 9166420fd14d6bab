package com.fenvoza.framework.orm;

import java.util.ArrayList;

// Stands in for the CMS host's DAOSet: the list that a query returns.
public class DAOSet<T> extends ArrayList<T> {
}
