package com.fenvoza.framework.data;

import java.util.ArrayList;

// Stands in for the CMS host's DataTable: the rows of a query.
public class DataTable extends ArrayList<DataRow> {
}
